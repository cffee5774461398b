/*
 * Builds menu bars through ZMenuCreator, from a UTF-8 byte stream or from a file path, and
 * compares them with a compact text form. That form writes each menu as a title with its items in
 * braces, a check box as [x] before its text, and a separator as ---. The form shows what the
 * tests expect of the menu file format. A line ending in '.' is an item and a bare title opens a
 * menu that $ closes. #check# and #sep# mark a check box and a separator, and a trailing # makes
 * an empty menu. A missing file must give an IOException with a fixed message.
 */
package com.welvanix.swing.menuCreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZMenuCreatorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Encodes the text as UTF-8 bytes so the stream constructor reads it exactly as written.
     */
    static ZMenuBar read( String text ) throws Exception {
        return new ZMenuCreator( new ByteArrayInputStream( text.getBytes( "UTF-8"))).constructMenuBar();
    }

    /** décrit les menus Swing construits : "Titre{ item [x]caseACocher --- }" */
    static String describe( JMenuBar bar ) {
        StringBuilder sb = new StringBuilder();
        for( int i = 0; i < bar.getMenuCount(); i++ ) {
            sb.append( describe( bar.getMenu( i)));
        }
        return sb.toString();
    }

    private static String describe( JMenuItem item ) {
        // The check box test comes before the plain item case; otherwise a check box would lose
        // its [x] mark.
        if( item instanceof JCheckBoxMenuItem ) return "[x]" + item.getText() + " ";
        if( !(item instanceof JMenu) ) return item.getText() + " ";
        StringBuilder sb = new StringBuilder( item.getText() + "{ ");
        // getMenuComponents also returns separators, which are not JMenuItems, so they are mapped
        // to --- before the cast.
        for( Component comp : ((JMenu)item).getMenuComponents() ) {
            sb.append( comp instanceof JSeparator ? "--- " : describe( (JMenuItem)comp));
        }
        return sb.append( "} ").toString();
    }

    @Test
    public void readsMenuFileFromStreamAndFileName() throws Exception {
        String text = "Fichier\nOuvrir.\n#check#Auto.\n#sep#\nRecents\nDoc 1.\n$\nSousVide#\nQuitter.\n$\n"
                + "Vide#\nAide\nAide.\n$\n";
        String expected = "Fichier{ Ouvrir [x]Auto --- Recents{ Doc 1 } SousVide{ } Quitter } Vide{ } Aide{ Aide } ";
        assertEquals( expected, describe( read( text)));
        // The blank lines between menus and at the end add nothing to the bar.
        assertEquals( "Fichier{ Ouvrir } Aide{ Aide } ", describe( read( "Fichier\n\nOuvrir.\n$\n\nAide\nAide.\n$\n\n")));

        File file = folder.newFile( "menu.txt");
        FileWriter writer = new FileWriter( file);
        writer.write( text);
        // Closing the writer flushes the text to disk before ZMenuCreator opens the file.
        writer.close();
        assertEquals( expected, describe( new ZMenuCreator( file.getPath()).constructMenuBar()));
    }

    @Test
    public void missingFileThrowsIOException() {
        // The File constructor must fail right away when the file is absent, not later in
        // constructMenuBar.
        IOException e = assertThrows( IOException.class,
                () -> new ZMenuCreator( new File( folder.getRoot(), "absent.txt")));
        assertEquals( "The file does not exist", e.getMessage());
    }
}
