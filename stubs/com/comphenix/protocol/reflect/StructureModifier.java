package com.comphenix.protocol.reflect;

import java.util.*;

// Stand-in for ProtocolLib.
public class StructureModifier<T> {
	final List<T> fields;
	public StructureModifier(T field){ fields = Collections.singletonList(field); }
	public T read(int index){ return fields.get(index); }
}
