/*
 * Runs as a coroutine body that makes a blocking HTTP GET to the events_url resource, with the
 * chapter id formatted into it. Moshi's EventResponse adapter parses the body, and its results
 * list is posted. Every failure, whether from the network, the status code or the JSON, ends in
 * the same catch, so each run posts exactly one list.
 */
package viewmodel;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.garvavio.R;
import org.garvavio.model.Event;
import org.garvavio.model.EventResponse;

/**
 * The block that EventsFragment.loadEvents launches on the IO dispatcher: fetches the chapter's
 * events from the events server and posts them to the view model, or an empty list when the load
 * fails.
 */
public final class LoadEventsTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EventsViewModel viewModel;
    private final int chapterId;

    // This block runs straight through: it needs no continuation of its own.
    public LoadEventsTask(EventsViewModel viewModel, int chapterId, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.chapterId = chapterId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<Event> events;
        try {
            String url = viewModel.getApplication().getString(R.string.events_url, chapterId);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A code other than 200, such as a 404 for an unknown chapter, is turned into an
            // IOException so it takes the same path as a network failure.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            // The whole body is read into memory and decoded as UTF-8, whatever charset the
            // response declares.
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // A body that is the JSON literal null makes fromJson return null, so getResults
            // throws and the catch posts an empty list.
            events = new Moshi.Builder().build().adapter(EventResponse.class).fromJson(body).getResults();
        } catch (Exception e) {
            // The fragment shows its empty view instead.
            events = Collections.emptyList();
        }
        // postValue hands the list to the main thread later. If two posts arrive before it runs,
        // observers see only the last one.
        viewModel.events.postValue(events);
        return Unit.INSTANCE;
    }
}
