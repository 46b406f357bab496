package org.bukkit;

// Stand-in for Bukkit.
public enum Effect { STEP_SOUND }
