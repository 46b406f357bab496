// Stand-in for Bukkit.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;
	/**
	 * The ambient flag is dropped, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient){ this.type = type; this.duration = duration; this.amplifier = amplifier; }
	public PotionEffectType getType(){ return type; }
	public String toString(){ return type + " amplifier " + amplifier + " for " + duration + " ticks"; }
}
