/*
 * Builds a window whose menu bar is read from a text file by ZMenuCreator, then finds two items by
 * name and attaches behaviour to them. initMenu parses menu.txt, installs the resulting bar and
 * wires the quit and help items; if parsing fails, the frame still opens, only without menus.
 */
import com.welvanix.swing.menuCreator.ZFileFormatException;
import com.welvanix.swing.menuCreator.ZMenuBar;
import com.welvanix.swing.menuCreator.ZMenuCreator;
import com.welvanix.swing.menuCreator.ZMenuItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class Test extends JFrame {

    private ZMenuBar menubar;

    public Test() {
        super();
        setSize(400, 250);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        initMenu();
    }

    private void initMenu() {
        ZMenuCreator zmconstr = null;

        try {
            zmconstr = new ZMenuCreator( "menu.txt");
        } catch (ZFileFormatException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Either caught exception leaves zmconstr null, so the frame gets no menu bar and no
        // handlers.
        if( zmconstr == null ) return;

        menubar = zmconstr.constructMenuBar();
        setJMenuBar(menubar);

        // The lookup ignores case and returns the first match in bar order. getJMenuX returns the
        // same cached JMenuItem already placed in the bar, so the listener, icon and accelerator
        // set here appear on the visible item.
        ZMenuItem res = menubar.searchItem("quitter");
        res.getJMenuX().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e ) {
                int option = JOptionPane.showConfirmDialog(null, "Voulez vous quitter?", null, JOptionPane.YES_NO_OPTION);
                // Choosing No, or closing the dialog, keeps the application running.
                if( option != JOptionPane.YES_OPTION ) return;
                else System.exit(0);
            }
        });
        res.getJMenuX().setIcon(new ImageIcon( "quit.png"));
        res.getJMenuX().setAccelerator( KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_DOWN_MASK));

        res = menubar.searchItem("aide");
        res.getJMenuX().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e ) {
                JOptionPane.showMessageDialog(null, "Aide du programme menuCreator");
            }

        });
        res.getJMenuX().setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    }


    public static void main(String[] args) {
        new Test().setVisible(true);
    }

}
