/*
 * Keeps one LiveData channel of single-use result events, each a message string paired with any
 * payload. Observers attach through observeEvent with a lifecycle owner. createEvent uses
 * setValue, so callers must be on the main thread.
 */
package kz.dravevo.instashop.presentation.events;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class ResultsViewModel extends ViewModel {

    private MutableLiveData<Event<Pair<String, Object>>> eventMutableLiveData = new MutableLiveData<>();

    public void observeEvent(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Event<Pair<String, Object>>> eventObserver) {
        eventMutableLiveData.observe(lifecycleOwner, eventObserver);
    }

    public void createEvent(String message, Object content) {
        eventMutableLiveData.setValue(new Event<>(new Pair<>(message, content)));
    }
}
