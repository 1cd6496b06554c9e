/*
 * No-op Cancellable, returned when there is nothing running to cancel.
 */
package io.codevo.isbank.sealmfa;

@MarkerAnnotation
public class EmptyCancellable implements Cancellable {

    @Override
    public void cancel() {

    }
}
