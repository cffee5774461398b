package com.welvanix.swing.menuCreator;

import static com.welvanix.swing.menuCreator.ZMenuCreatorTest.describe;
import static com.welvanix.swing.menuCreator.ZMenuCreatorTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.PropertyResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ZMenuBarTest {

    @SafeVarargs
    private static <T> ArrayList<T> list( T... items ) {
        // Copies into a growable ArrayList rather than the fixed-size view Arrays.asList returns.
        return new ArrayList<T>( Arrays.asList( items));
    }

    @Test
    public void searchFindsItemsIgnoringCase() throws Exception {
        // The search covers sub-menus and check boxes, so three entries match here.
        ZMenuBar bar = read( "Fichier\n#sep#\nOuvrir.\nRecents\nouvrir.\n$\n$\nEdition\n#check#OUVRIR.\n$\n");
        // The separator holds index 0, so the first Ouvrir is item 1.
        assertSame( bar.getMenu( 0).getItem( 1), bar.searchItem( "Ouvrir").getJMenuX());
        assertEquals( 3, bar.searchAllItem( "oUvRiR").size());
        assertNull( bar.searchItem( "Fermer"));
    }

    @Test
    public void changesShowOnShownBar() throws Exception {
        final ZMenuBar bar = read( "Fichier\nOuvrir.\n$\n");
        final ZMenu edition = new ZMenu( "Edition");
        edition.addChild( new ZMenuItem( "Copier"));
        // Adding one child and a list of them, then removing one and a list, should leave only
        // Copier and Couper.
        edition.addChild( list( new ZMenuItem( "Coller"), new ZMenuItem( "Couper"), new ZMenuItem( "Annuler")));
        edition.removeChild( edition.searchItem( "coller"));
        edition.removeChild( list( edition.searchItem( "annuler")));
        final ZMenu outils = new ZMenu( "Outils");
        final ZMenu aide = new ZMenu( "Aide");
        JFrame frame = new JFrame();
        frame.setJMenuBar( bar);
        frame.setSize( 400, 250);
        frame.setVisible( true);
        try {
            // The frame is showing, so the bar is changed on the event thread.
            SwingUtilities.invokeAndWait( () -> {
                bar.addMenu( edition);
                bar.addMenu( list( outils, aide));
                bar.removeMenu( outils);
            });
            // Flushes the events queued by the changes, so the new menus are laid out before
            // checking.
            SwingUtilities.invokeAndWait( () -> {});
            assertEquals( "Fichier{ Ouvrir } Edition{ Copier Couper } Aide{ } ", describe( bar));
            // A width above zero shows the added menu was laid out, not only added.
            assertTrue( bar.getMenu( 2).getWidth() > 0);
            bar.removeMenu( list( edition, aide));
            assertEquals( "Fichier{ Ouvrir } ", describe( bar));
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void changeMenuLanguageRenamesAllAndSearchKeepsNames() throws Exception {
        ZMenuBar bar = read( "Fichier\nOuvrir.\n#check#Auto.\n#sep#\nRecents\nDoc.\n$\n$\nVide#\n");
        // Bundle keys are the names without the "." or "#" markers.
        bar.changeMenuLanguage( new PropertyResourceBundle( new StringReader(
                "Fichier=File\nOuvrir=Open\nAuto=Autosave\nRecents=Recent\nDoc=Document\nVide=Empty\n")));
        assertEquals( "File{ Open [x]Autosave --- Recent{ Document } } Empty{ } ", describe( bar));
        // A menu added after the change keeps its own text.
        bar.addMenu( new ZMenu( "Outils"));
        assertEquals( "File{ Open [x]Autosave --- Recent{ Document } } Empty{ } Outils{ } ", describe( bar));
        // Search still uses the original name although the menu now shows "Open".
        bar.searchItem( "ouvrir").renameTo( "Ouvrir...");
        assertEquals( "Ouvrir...", bar.getMenu( 0).getItem( 0).getText());
    }

    @Test
    public void printTraceGivesPathOfEachItemBelowMenu() throws Exception {
        ZMenu recents = new ZMenu( "Recents");
        recents.addChild( new ZMenuItem( "Doc 1"));
        ZMenu fichier = new ZMenu( "Fichier", list( new ZMenuItem( "Ouvrir"), recents));
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // System.out is restored in the finally, so a failure does not leave later tests printing
        // into the buffer.
        System.setOut( new PrintStream( buffer, true));
        try {
            fichier.printTrace();
        } finally {
            System.setOut( out);
        }
        // %n gives the platform line separator that the trace printing ends each line with.
        assertEquals( String.format( ">Fichier>Ouvrir%n>Fichier>Recents>Doc 1%n"), buffer.toString());
        assertEquals( ">Fichier>Recents>Doc 1", fichier.searchItem( "doc 1").getAbsolutePath());
    }
}
