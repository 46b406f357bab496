package com.comphenix.protocol.events;

// Stand-in for ProtocolLib.
public enum ListenerPriority { HIGH }
