package com.comphenix.protocol.reflect;

import java.util.*;

// Stand-in for ProtocolLib.
public class StructureModifier<T> {
	final List<T> fields;
	public StructureModifier( T field ){ this.fields = Collections.singletonList( field ); }
	public T read( int index ){ return this.fields.get( index ); }
}
