/*
 * Checks the window that the Test program builds from the menu.txt in the working directory: its
 * size and centred position, its two menus, and the shortcut, icon and listener of the Quitter and
 * Aide items. Each test gets a fresh window in setUp and disposes of it in tearDown. One test
 * moves menu.txt away to check the no-menu case. Another opens the quit question from the event
 * thread, waits for it and closes it without an answer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import com.welvanix.swing.menuCreator.ZMenuBar;

/**
 * Le programme Test, construit depuis la racine du projet comme la commande de démarrage.
 * Les réponses Yes et No et le message d'aide (dialogues qui bloquent) s'essaient à la main.
 */
public class ProgramTest {

    private Test frame;
    private ZMenuBar bar;

    @Before
    public void setUp() {
        frame = new Test();
        // The cast holds because the window's menu bar is built as a ZMenuBar; the searchItem
        // calls below need that type.
        bar = (ZMenuBar)frame.getJMenuBar();
    }

    @After
    public void tearDown() {
        frame.dispose();
    }

    @org.junit.Test
    public void startOpensCentredWindowWithMenusOfMenuTxt() {
        Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        assertEquals( new Dimension( 400, 250), frame.getSize());
        // The window is centred by subtracting half its size from the screen centre: 400/2 = 200
        // and 250/2 = 125.
        assertEquals( new Point( centre.x - 200, centre.y - 125), frame.getLocation());
        assertEquals( 2, bar.getMenuCount());
        assertEquals( "Fichier", bar.getMenu( 0).getText());
        assertEquals( "Aide", bar.getMenu( 1).getText());
    }

    @org.junit.Test
    public void startWithoutMenuTxtOpensWindowWithoutMenus() throws Exception {
        Path menu = Paths.get( "menu.txt"), ailleurs = Paths.get( "target", "menu.txt");
        // Moving menu.txt into target makes the program start without it; the finally block puts
        // it back so the other tests still find it.
        Files.move( menu, ailleurs);
        try {
            Test sansMenu = new Test();
            assertNull( sansMenu.getJMenuBar());
            sansMenu.dispose();
        } finally {
            Files.move( ailleurs, menu);
        }
    }

    @org.junit.Test
    public void quitterHasIconAltF4AndListener() {
        JMenuItem quitter = bar.searchItem( "quitter").getJMenuX();
        // Index 5 counts every component of the Fichier menu, separators included, so Quitter must
        // be the sixth one.
        assertSame( quitter, bar.getMenu( 0).getItem( 5));
        assertEquals( KeyStroke.getKeyStroke( KeyEvent.VK_F4, KeyEvent.ALT_DOWN_MASK), quitter.getAccelerator());
        assertEquals( 16, quitter.getIcon().getIconWidth());
        assertEquals( 1, quitter.getActionListeners().length);
    }

    /** fermer la question sans répondre ne quitte pas (sinon la JVM des tests s'arrête) */
    @org.junit.Test( timeout = 20000)
    public void closingQuitQuestionKeepsProgram() throws Exception {
        // The click goes through invokeLater because it opens a modal question that blocks until
        // closed; invokeAndWait would block the test thread too.
        SwingUtilities.invokeLater( () -> bar.searchItem( "quitter").getJMenuX().doClick());
        JDialog question = null;
        // Polls every 100 ms for a showing JDialog; the 20 second timeout stops the test if the
        // question never appears.
        while( question == null ) {
            Thread.sleep( 100);
            for( Window window : Window.getWindows() )
                if( window instanceof JDialog && window.isShowing() ) question = (JDialog)window;
        }
        final JDialog fermee = question;
        // WINDOW_CLOSING acts like the window's close button, giving neither a Yes nor a No
        // answer.
        SwingUtilities.invokeAndWait( () -> fermee.dispatchEvent( new WindowEvent( fermee, WindowEvent.WINDOW_CLOSING)));
        // The empty task runs after every event already queued, so the dialog has finished closing
        // before the assertion.
        SwingUtilities.invokeAndWait( () -> {});
        assertFalse( fermee.isShowing());
    }

    @org.junit.Test
    public void aideHasF1AndListener() {
        JMenuItem aide = bar.searchItem( "aide").getJMenuX();
        assertSame( aide, bar.getMenu( 1).getItem( 0));
        assertEquals( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0), aide.getAccelerator());
        assertEquals( 1, aide.getActionListeners().length);
    }
}
