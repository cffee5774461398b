/*
 * Composite node of the menu tree: it holds an ordered list of items, separators and submenus, and
 * passes building, searching, tracing and relabelling on to them in that order. Adding or removing
 * children keeps each child's parent link in step, and getAbsolutePath relies on that link.
 */
package com.welvanix.swing.menuCreator;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class ZMenu extends ZMenuComponent {

    private ArrayList<ZMenuComponent> childs;

    public ZMenu( String menuName ) {
        this( menuName, new ArrayList<ZMenuComponent>());
    }

    /**
     * The given list is stored, not copied, so later changes to it change this menu's children;
     * each element gets this menu as its parent.
     */
    public ZMenu( String menuName, ArrayList<ZMenuComponent> childs ) {
        super( menuName);
        this.childs = childs;
        for( ZMenuComponent mcomp : childs ) {
            mcomp.setParent(this);
        }
    }

    public void addChild( ZMenuComponent newChild ) {
        childs.add(newChild);
        newChild.setParent(this);
    }

    public void addChild( ArrayList<ZMenuComponent> newChilds ) {
        childs.addAll( newChilds);
        for( ZMenuComponent mcomp : newChilds ) {
            mcomp.setParent(this);
        }
    }

    public void removeChild( ZMenuComponent child ) {
        childs.remove( child);
        child.setParent( null);
    }

    public void removeChild( ArrayList<ZMenuComponent> childs ) {
        this.childs.removeAll( childs);
        for( ZMenuComponent mcomp : childs ) {
            mcomp.setParent( null);
        }
    }

    @Override
    public JMenuItem constructMenu() {
        // A fresh JMenu is built on every call, but the text of an existing one is kept, so a
        // rename or language change survives when ZMenuBar rebuilds the bar.
        JMenu menu = new JMenu( jmenux == null ? getMenuName() : jmenux.getText());
        for( ZMenuComponent mcomp : childs ) {
            // A separator builds no Swing component, because its constructMenu returns null, so it
            // becomes a JMenu separator here instead of being added.
            if( mcomp instanceof ZMenuSeparator ) {
                menu.addSeparator();
                continue;
            }
            menu.add( mcomp.constructMenu());
        }
        jmenux = menu;
        return menu;
    }

    @Override
    public ZMenuItem searchItem( String itemName ) {
        // Searches depth first in child order, and the first non-null result wins. A ZMenu's own
        // name is never matched, only the items below it.
        ZMenuItem result = null;
        for( ZMenuComponent mcomp : childs ) {
            if( (result = mcomp.searchItem( itemName)) != null )
                break;
        }
        return result;
    }

    @Override
    public ArrayList<ZMenuItem> searchAllItem( String itemName ) {
        ArrayList<ZMenuItem> result = new ArrayList<ZMenuItem>();
        for( ZMenuComponent mcomp : childs ) {
            result.addAll( mcomp.searchAllItem( itemName));
        }
        return result;
    }

    @Override
    public void printTrace() {
        for( ZMenuComponent mcomp : childs ) {
            mcomp.printTrace();
        }
    }

    @Override
    public void changeLanguage( ResourceBundle bundle ) {
        // Relabels this menu first, then every child; separators ignore the call.
        super.changeLanguage(bundle);
        for( ZMenuComponent comp : childs ) {
            comp.changeLanguage(bundle);
        }
    }
}
