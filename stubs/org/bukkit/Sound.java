// Stand-in for the Paper API's sounds.
package org.bukkit;

/**
 * Paper defines many more sounds.
 */
public enum Sound { ENTITY_VILLAGER_NO, ENTITY_ENDERMAN_TELEPORT }
