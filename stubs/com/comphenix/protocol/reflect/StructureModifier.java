// Stand-in for ProtocolLib.
package com.comphenix.protocol.reflect;

import java.util.*;

/**
 * Holds one given value instead of reading an object's fields by index as ProtocolLib does, so
 * only index 0 works.
 */
public class StructureModifier<T> {
	final List<T> fields;
	public StructureModifier(T field){ fields = Collections.singletonList(field); }
	public T read(int index){ return fields.get(index); }
}
