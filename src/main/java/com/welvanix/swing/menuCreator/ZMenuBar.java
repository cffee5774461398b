package com.welvanix.swing.menuCreator;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JMenuBar;

public class ZMenuBar extends JMenuBar {

    /**
     * The list is held by reference, and it is shared with the creator that built the bar.
     */
    private ArrayList<ZMenu> menus;

    public ZMenuBar() {
        this( new ArrayList<ZMenu>());
    }

    public ZMenuBar( ArrayList<ZMenu> menus ) {
        this.menus = menus;
        constructMenu();
    }

    /**
     * Rebuilds the whole bar from the list after every change, so the bar always mirrors the list.
     */
    private void constructMenu() {
        removeAll();
        for( ZMenu menu : menus ) {
            // Each root menu creates a new JMenu, while item components are reused, so listeners
            // on items survive.
            add( menu.constructMenu());
        }
        // The component tree changed after the bar may already be on screen, so layout and
        // painting must be refreshed.
        revalidate();
        repaint();
    }

    /**
     * changement de la langue des menus
     * @param bundle
     */
    public void changeMenuLanguage( ResourceBundle bundle ) {
        // Renames the existing components in place. No rebuild is done, and later rebuilds keep
        // the new texts.
        for( ZMenu menu : menus ) {
            menu.changeLanguage( bundle);
        }
    }

    /**
     * ajouter un nouveau menu racine à la barre de menu
     * @param newMenu
     */
    public void addMenu( ZMenu newMenu) {
        menus.add( newMenu);
        constructMenu();
    }

    /**
     * ajouter la liste des menus passés en paramètre à la barre de menu
     * @param menus 
     */
    public void addMenu( ArrayList<ZMenu> menus ) {
        this.menus.addAll( menus);
        constructMenu();
    }

    /**
     * supprimer le menu de la liste des menus de la barre de menu
     * @param menu
     */
    public void removeMenu( ZMenu menu) {
        menus.remove( menu);
        constructMenu();
    }

    /**
     * supprimer une liste de menu de la barre de menu
     * @param menus
     */
    public void removeMenu( ArrayList<ZMenu> menus ) {
        // Removal uses equals, which menus do not override, so only the identical instances are
        // removed.
        this.menus.removeAll( menus);
        constructMenu();
    }

    /**
     * rechercher un item menu suivant son nom(si c le premier par défaut)
     * @param itemName 
     * @return item de menu correspondant au nom
     */
    public ZMenuItem searchItem( String itemName ) {
        // Returns the first match in menu order, or null if no item has that name.
        ZMenuItem result = null;
        for( ZMenu menu : menus ) {
            if( (result = menu.searchItem( itemName)) != null )
                break;
        }
        return result;
    }

    /**
     * permet de rechercher tous les item de menu ayant le nom passé en paramètre
     * @param itemName
     * @return list des menux item ayant le nom passé en paramètre
     */
    public ArrayList<ZMenuItem> searchAllItem( String itemName ) {
        ArrayList<ZMenuItem> result = new ArrayList<ZMenuItem>();
        for( ZMenu menu : menus ) {
            result.addAll( menu.searchAllItem( itemName));
        }
        return result;
    }
}
