package app.tasks

/** The map TaskRunnable fills with a result's entries. */
typealias ParcelableEntry<K, V> = HashMap<K, V>
