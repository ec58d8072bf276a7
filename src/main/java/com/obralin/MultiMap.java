package com.obralin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Maps each key to a list of values, so one key can hold several values, including duplicates, in
 * insertion order.
 */
public class MultiMap<K, V> {

	// Value of hashmap stores an arraylist of values to allow multiple duplicate values for same key
	private HashMap<K, ArrayList<V>> map;

	// List created for each new key
	private ArrayList<V> list;

	public MultiMap() {
		this.map = new HashMap<K, ArrayList<V>>();
	}

	// To add object for a key.
	public Object put(K key, V value) {
		// check if key is already available
		if (map.containsKey(key))
			// get list of values and add a new element
			map.get(key).add(value);
		else {
			// create new list and add to it, then to map
			list = new ArrayList<V>();
			list.add(value);
			map.put(key, list);
		}
		// Returns the value just added, not a previous value as Map.put does.
		return value;
	}

	// To get all the objects having the same key
	public ArrayList<V> get(K key) {
		// A present key gives the stored list itself, so changes to it change the map. A missing
		// key gives a new empty list that is not stored.
		return map.containsKey(key) ? map.get(key) : new ArrayList<V>();
	}

	// Returns the key set of the backing map
	public Set<K> getKeySet() {
		return map.keySet();
	}
	
	/**
	 * Copies the keys, so sorting or editing the result leaves the map untouched.
	 */
	public List<K> getKeyList() {
		List<K> list = new ArrayList<K>();
		for (K key : map.keySet()) {
			list.add(key);
		}
		return list;
	}
}
