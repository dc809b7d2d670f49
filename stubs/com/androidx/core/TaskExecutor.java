// Stand-in for the background executor of the outside com.androidx.core library.
package com.androidx.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
