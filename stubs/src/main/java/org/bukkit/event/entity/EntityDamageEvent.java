// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Carries only a player, with no damage, cause or cancel state.
 */
public record EntityDamageEvent(Player getEntity) {
}
