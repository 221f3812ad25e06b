/*
 * Connects LiveData to a Kotlin Function1: each value that reaches onChanged on the main thread
 * goes to the function, and the function's result is dropped.
 */
package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each observed value to the function.
 */
public final class ObserverAdapter implements Observer<Object> {
    private final Function1<Object, ?> function;

    public ObserverAdapter(Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
