// Stand-in for the game's StateHolder: property values, with one shared instance per set of values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
	protected final O owner;
	final Map<class_2769<?>, Object> values;
	final Map<Map<class_2769<?>, Object>, S> states;

	protected class_2688(O owner, Map<class_2769<?>, Object> values, Map<Map<class_2769<?>, Object>, S> states) {
		this.owner = owner;
		this.values = values;
		this.states = states;
		states.put(values, (S) this);
	}

	protected abstract S create(Map<class_2769<?>, Object> values);

	public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }

	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!method_28498(property)) throw new IllegalArgumentException("No " + property + " in " + this);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!method_28498(property) || !property.values.contains(value)) throw new IllegalArgumentException(property + "=" + value + " not allowed in " + this);
		Map<class_2769<?>, Object> next = new LinkedHashMap<>(values);
		next.put(property, value);
		// Value sets not seen before are built and cached here on first use, while the game builds
		// every state of a block up front.
		S state = states.get(next);
		return state != null ? state : create(next);
	}

	public String toString() { return values.toString(); }
}
