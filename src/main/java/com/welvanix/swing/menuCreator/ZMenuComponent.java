/*
 * Common base of the menu tree nodes. It stores the name used both for lookup and as the bundle
 * key, the parent link set by ZMenu, and the Swing component, which is built lazily. renameTo and
 * getJMenuX build that component on first use, so they work even before a bar exists.
 */
package com.welvanix.swing.menuCreator;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public abstract class ZMenuComponent {

    protected String menuName;
    protected ZMenuComponent parent;
    protected JMenuItem jmenux;

    public ZMenuComponent( String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setParent( ZMenuComponent parent) {
        this.parent = parent;
    }

    public String getAbsolutePath() {
        return getAbsolutePath( this, 0);
    }

    /**
     * Recurses up to the root and puts each ancestor in front; for example, "Ouvrir" under the
     * root "Fichier" gives ">Fichier>Ouvrir".
     */
    public String getAbsolutePath( ZMenuComponent zmcomp, int level ) {
        String trace = zmcomp.getMenuName();
        String parentTrace = "";
        if( zmcomp.parent != null )
            parentTrace = getAbsolutePath( zmcomp.parent, ++level);
        return parentTrace + ">" + trace;
    }

    public abstract JMenuItem constructMenu();

    public abstract ZMenuItem searchItem( String itemName );

    public abstract ArrayList<ZMenuItem> searchAllItem( String itemName );


    /**
     * Permet de renommer le menu par la valeur associée à son nom dans
     * le bundle
     * @param bundle
     */
    public void changeLanguage( ResourceBundle bundle ) {
        // The menu name is the bundle key; ResourceBundle.getString throws
        // MissingResourceException when the key is absent.
        renameTo( bundle.getString( getMenuName()));
    }

    /**
     * Permet de renommer le menu
     * @param newName nouveau nom du menu
     */
    public void renameTo( String newName ) {
        if( jmenux == null ) jmenux = constructMenu();
        jmenux.setText( newName);
    }

    public void printTrace() {
        System.out.println( getAbsolutePath());
    }

    public JMenuItem getJMenuX() {
        if( jmenux == null )
            jmenux = constructMenu();
        return jmenux;
    }
}
