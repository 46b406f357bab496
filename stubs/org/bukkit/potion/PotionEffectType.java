package org.bukkit.potion;

// Stand-in for Bukkit.
public enum PotionEffectType { SLOW_DIGGING }
