/*
 * Reacts to changes in the in-app messaging availability flag. When it turns on, the owning
 * manager starts listening to session state and fetches messages at once if a session is already
 * running. When it turns off, the manager's messages are dropped and session listening stops.
 */
package com.valranix.appconnect.sdk.iamessaging;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class AvailabilitySubscriber implements Subscriber<Boolean> {

  final InAppMessagingManager owner;
  final ComponentHolder serviceProvider;

  AvailabilitySubscriber( final InAppMessagingManager owner,
      final InAppMessagingDependencies serviceProvider ) {
    this.owner = owner;
    this.serviceProvider = serviceProvider;
  }

  /**
   * This will apply the newly available InApp Message configuration on the SDK.
   */
  @Override
  public void onNext( @NonNull final Boolean isAvailable ) {
    final AppConnectSessionStateController controller = serviceProvider.getSessionStateController();

    // With no started session nothing is fetched here; the fetch is left to the owner's
    // onSessionStart once a session begins.
    if ( isAvailable ) {
      controller.subscribeSessionStateChanges( owner );
      final ClientSession clientSession = controller.getStartedClientSession();
      if ( clientSession != null ) {
        InAppMessagingManager.requestInAppMessages( owner );
      }
    }
    else {
      // Controllers are dropped and trigger events unsubscribed before session listening stops.
      InAppMessagingManager.clearInAppMessages( owner );
      controller.unsubscribeSessionStateChanges( owner );
    }
  }
}
