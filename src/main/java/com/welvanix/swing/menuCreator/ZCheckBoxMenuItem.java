/*
 * Leaf item built as a JCheckBoxMenuItem instead of a plain JMenuItem, created once and then
 * cached as in ZMenuItem.
 */
package com.welvanix.swing.menuCreator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class ZCheckBoxMenuItem extends ZMenuItem {

    public ZCheckBoxMenuItem( String menuName ) {
        super( menuName);
    }

    @Override
    public JMenuItem constructMenu() {
        if( jmenux == null )
            jmenux = new JCheckBoxMenuItem( getMenuName());
        return jmenux;
    }
}
