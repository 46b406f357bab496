package com.comphenix.protocol.events;

// Stand-in for ProtocolLib.
public enum ConnectionSide { SERVER_SIDE }
