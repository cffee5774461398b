package com.welvanix.swing.menuCreator;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

public abstract class AbstractZMenuCreator {

    /**
     * Subclass constructors fill this list with the root menus, and constructMenuBar hands this
     * same list to the bar.
     */
    protected ArrayList<ZMenu> menus = new ArrayList<ZMenu>(); 

    /** 
     * Permet de construire les entités menus de la menu bar 
     * @param reader
     * @throws java.io.IOException 
     */
    protected abstract void generateRootMenus( BufferedReader reader ) throws IOException;

    /** 
     * construction de la barre de menu
     * @return menu bar
     */
    public ZMenuBar constructMenuBar() {
        // The bar keeps a reference to this list, so adding or removing menus on the bar also
        // changes it here.
        return new ZMenuBar( menus);
    }

}
