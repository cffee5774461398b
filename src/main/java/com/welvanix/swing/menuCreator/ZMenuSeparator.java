/*
 * Nameless placeholder node that ZMenu turns into a Swing separator; it yields no component and no
 * search ever matches it.
 */
package com.welvanix.swing.menuCreator;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class ZMenuSeparator extends ZMenuComponent{

    public ZMenuSeparator() {
        this( null);
    }

    public ZMenuSeparator( String menuName ) {
        super( null);
    }

    @Override
    public ArrayList<ZMenuItem> searchAllItem( String itemName ) {
        return new ArrayList<ZMenuItem>();
    }

    @Override
    public JMenuItem constructMenu() {
        return null;
    }

    @Override
    public ZMenuItem searchItem( String itemName ) {
        return null;
    }

    /**
     * Relabelling does nothing here, so no bundle lookup is made with a null name and no null
     * component is touched.
     */
    @Override
    public void renameTo( String newName ) { }

    @Override
    public void changeLanguage( ResourceBundle bundle ) {}


}
