/*
 * Holds one LiveData stream of single-use events, each pairing a message string with any payload.
 * createEvent publishes through setValue, so it must be called on the main thread. observeEvent
 * ties each observer to a lifecycle owner.
 */
package kz.dravevo.instashop.presentation.events;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class MessageViewModel extends ViewModel {

    private MutableLiveData<Event<Pair<String, Object>>> eventMutableLiveData = new MutableLiveData<>();

    public void observeEvent(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Event<Pair<String, Object>>> eventObserver) {
        eventMutableLiveData.observe(lifecycleOwner, eventObserver);
    }

    public void createEvent(String message, Object content) {
        eventMutableLiveData.setValue(new Event<>(new Pair<>(message, content)));
    }
}
