package app.util;

import app.collection.ObjectQueue;
import app.common.ObjectFactory;

import app.core.Pool;

public abstract class TaskFactory {

	public static final ObjectFactory executor;
	
	static {
		// One shared ObjectFactory, created once at class load, serves every pool made here.
		executor = new ObjectFactory(6);
	}

	/**
	 * Creates a pool whose objects come from the given provider.
	 * @param capacity The capacity of the pool's queue.
	 * @param provider The provider of the object.
	 */
	public static Pool create(int capacity, Provider provider) {
		// Each pool gets its own queue sized by capacity; only the executor is shared.
		var queue = new ObjectQueue(capacity);
		return new Pool(queue, provider, executor);
	}

}
