/*
 * Checks Moshi's EventResponse adapter: results must be present and non-null, other top-level
 * names are ignored on read, and writing gives back only results.
 */
package org.garvavio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class EventResponseJsonAdapterTest {
    private final JsonAdapter<EventResponse> adapter = new Moshi.Builder().build().adapter(EventResponse.class);

    @Test
    public void aMissingOrNullResultsFails() {
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"next\": 2}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"results\": null}"));
    }

    @Test
    public void otherNamesAreSkippedAndResultsAreWrittenBack() throws Exception {
        EventResponse response = adapter.fromJson("{\"count\": 1, \"results\": [{\"date\": \"2027-01-14\", \"title\": \"Talk\"}], \"next\": null}");
        assertEquals("Talk", response.getResults().get(0).getTitle());
        // The expected text fixes the order of names inside an event, date before title, so this
        // test fails if that written order changes.
        assertEquals("{\"results\":[{\"date\":\"2027-01-14\",\"title\":\"Talk\"}]}", adapter.toJson(response));
    }
}
