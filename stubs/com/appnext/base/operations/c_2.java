/*
 * Stand-in for the ad SDK's internals (com.appnext), which no package registry serves: just the
 * members OperationService calls. See README "Stand-ins".
 */
package com.appnext.base.operations;

import android.os.Bundle;

import com.appnext.base.b.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The operation dispatcher: runs nothing real, records each operation and stores its time. */
public class c_2 {
    private static final c_2 instance = new c_2();
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    public static c_2 bG() {
        return instance;
    }

    public void a(String name, com.appnext.base.a.b.c_2 worker, Bundle extras) {
        ran.add(name);
        i.cG().putLong(worker.getKey() + "_lastupdate", System.currentTimeMillis());
    }

    /** The names of the operations dispatched so far, oldest first. */
    public List<String> ran() {
        return ran;
    }
}
