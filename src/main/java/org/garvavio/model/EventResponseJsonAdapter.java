/*
 * Converts EventResponse to and from a JSON object with one required "results" array. The
 * constructor prepares the name options and a Moshi adapter for List<Event>. fromJson and toJson
 * pass the array to that adapter and only handle the surrounding object themselves.
 */
package org.garvavio.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventResponseJsonAdapter extends JsonAdapter<EventResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter listOfEventAdapter;

    public EventResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // There is a single option, so selectName returns 0 for "results" and -1 for any other
        // key.
        this.options = JsonReader.Options.of("results");
        this.listOfEventAdapter = moshi.adapter(new Util.ParameterizedTypeImpl(null, List.class, new Type[]{Event.class}), SetsKt.emptySet(), "results");
    }

    @Override
    public final EventResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        // Unknown keys are skipped with their values, so extra fields are ignored. If "results"
        // appears twice, the later list replaces the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An explicit "results": null fails here as an unexpected null, apart from the
                // missing-key case.
                if (index == 0 && (list = (List) this.listOfEventAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("results", "results", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If the key never appeared, list is still null, so {} fails with a missing-property
        // error.
        if (list != null) {
            return new EventResponse(list);
        }
        throw Util.missingProperty("results", "results", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, EventResponse eventResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (eventResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("results");
        this.listOfEventAdapter.toJson(writer, eventResponse.getResults());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(EventResponse)";
    }
}
