/*
 * Leaf node backed by one cached JMenuItem, matched by name without regard to case.
 */
package com.welvanix.swing.menuCreator;

import java.util.ArrayList;

import javax.swing.JMenuItem;

public class ZMenuItem extends ZMenuComponent {

    public ZMenuItem( String menuName ) {
        super( menuName);
    }

    @Override
    public JMenuItem constructMenu() {
        // The cache keeps the same component across bar rebuilds and getJMenuX calls, so attached
        // listeners stay on it.
        if( jmenux == null )
            jmenux = new JMenuItem( getMenuName());
        return jmenux;
    }

    @Override
    public ZMenuItem searchItem( String itemName ){
        // itemName must not be null, because equalsIgnoreCase is called on it.
        if( itemName.equalsIgnoreCase( getMenuName())) {
            return this;
        } else return null;
    }

    @Override
    public ArrayList<ZMenuItem> searchAllItem( String itemName ) {
        ArrayList<ZMenuItem> result = new ArrayList<ZMenuItem>();
        if( itemName.equalsIgnoreCase( getMenuName()) ) {
            result.add( this);
        }
        return result;
    }
}
