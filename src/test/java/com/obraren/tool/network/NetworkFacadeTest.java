/*
 * Checks under Robolectric that NetworkFacade.initialize hands back a new RuleBuilder on each
 * call, that fetchRecord keeps one record per key, and that findRecord sees only keys already
 * fetched. Each test uses its own keys, so its null checks hold whatever records other tests left
 * behind.
 */
package com.obraren.tool.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;


import com.obraren.tool.network.core.builder.RuleBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NetworkApi;

@RunWith(RobolectricTestRunner.class)
public class NetworkFacadeTest {

    @Test
    public void initializeHandsOutANewBuilderOnEachCall() {
        // Robolectric supplies the Application, so initialize runs against a framework object on
        // the JVM.
        Application application = RuntimeEnvironment.getApplication();
        RuleBuilder first = NetworkFacade.initialize(application);
        assertNotNull(first);
        assertNotSame(first, NetworkFacade.initialize(application));
    }

    @Test
    public void fetchRecordKeepsOneRecordPerKey() {
        NetworkApi record = NetworkFacade.fetchRecord("fetch-a");
        assertNotNull(record);
        assertSame(record, NetworkFacade.fetchRecord("fetch-a"));
        // A different key must give a different record, so records are never shared across keys.
        assertNotSame(record, NetworkFacade.fetchRecord("fetch-b"));
    }

    @Test
    public void findRecordSeesFetchedRecordsOnly() {
        assertNull(NetworkFacade.findRecord("find-a"));
        NetworkApi record = NetworkFacade.fetchRecord("find-a");
        assertSame(record, NetworkFacade.findRecord("find-a"));
        // A key never passed to fetchRecord must stay absent, so findRecord must not create it.
        assertNull(NetworkFacade.findRecord("find-never"));
    }
}
