/*
 * Keeps the event list in a public LiveData inside the view model, so the list outlives a
 * recreated fragment. LoadEventsTask posts to it from a background thread.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.garvavio.model.Event;

/**
 * Holds the events that LoadEventsTask loads for the EventsFragment.
 */
public final class EventsViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Event>> events = new MutableLiveData<>();

    public EventsViewModel(Application application) {
        super(application);
    }
}
