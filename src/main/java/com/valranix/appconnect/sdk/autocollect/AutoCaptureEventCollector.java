/*
 * Turns component and gesture data into typed attribute objects and hands each one to the core's
 * collectInternalEvent under an event name. The four component builders (button click, text
 * change, toggle, radio select) return early when component tracking is off. They leave out label,
 * placeholder, text and accessibility label when the data is sensitive, and leave out text fields
 * that are empty. They pass caller-supplied custom attributes through
 * collectComponentEventInternal. The four gesture builders (touch, long press, swipe, double tap)
 * copy point data and go through collectScreenInteractionEvent, which checks the gesture-tracking
 * flag and sends no custom attributes. A missing screen context only logs a warning; the event is
 * still collected.
 */
package com.valranix.appconnect.sdk.autocollect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.autocollect.component.Component;
import com.valranix.appconnect.sdk.autocollect.gesture.SwipePoint;
import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ButtonClickAttributes;
import com.valranix.appconnect.sdk.core.event.ComponentTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.DoubleTapAttributes;
import com.valranix.appconnect.sdk.core.event.LongPressAttributes;
import com.valranix.appconnect.sdk.core.event.RadioButtonSelectAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.SwipeAttributes;
import com.valranix.appconnect.sdk.core.event.TextChangeAttributes;
import com.valranix.appconnect.sdk.core.event.ToggleChangeAttributes;
import com.valranix.appconnect.sdk.core.event.TouchAttributes;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Map;

/**
 * Builds auto-capture event attributes and hands them to the core for collection.
 */
final class AutoCaptureEventCollector {

    @NonNull
    private final AppConnectCore core;

    @NonNull
    private final AppConnectAutoCaptureConfig config;

    @NonNull
    private final Logger logger;

    AutoCaptureEventCollector(
            @NonNull final AppConnectCore core,
            @NonNull final ConnectTaggedLog autoCapLogger
    ) {
        this.core = core;
        // The auto-collect config is fetched once, here, and every collect call below reads its
        // flags through this reference.
        this.config = core.getAppConnectConfig().getAutoCollectConfig();
        this.logger = autoCapLogger;
    }


    /**
     * Builds a button click event from a component snapshot. For example, a non-sensitive button
     * whose label is "Submit" sends that label plus its content description. The same button
     * marked sensitive sends only id, class name and coordinates. A non-sensitive button with an
     * empty label sends no label but still sends its content description.
     */
    public final void collectButtonClickInternal(
            @Nullable final ScreenTrackingAttributes tracking,
            @NonNull final Component component,
            @NonNull final Map<String, Object> customAttributes,
            final boolean containsSensitiveData) {

        if (!config.isComponentTrackingEnabled()) {
            logger.debug("Component tracking is disabled, ignoring button click event");
            return;
        }

        ButtonClickAttributes attributes = new ButtonClickAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        String label = component.getLabel();
        // Sensitivity wins over content: a non-empty label is still dropped when
        // containsSensitiveData is true.
        if (containsSensitiveData || TextUtils.isEmpty(label)) {
            // Don't send label if it's empty or sensitive
        } else {
            attributes.setLabel(label);
        }

        // Id, class name and coordinates are sent whatever the sensitivity, so a sensitive
        // component can still be told apart without its text.
        attributes.setComponentId(component.getId());
        attributes.setClassName(component.getClassName());

        // The content description is treated like the label and is withheld for sensitive
        // components.
        if (!containsSensitiveData) {
            attributes.setAccessibilityLabel(component.getContentDescription());
        }

        attributes.setCoordinates(component.getCoordinates());

        // Goes through collectComponentEventInternal so the missing-screen warning and custom
        // attributes are handled the same way for every component event.
        collectComponentEventInternal(
                AppConnectEventNames.BUTTON_CLICK,
                attributes,
                customAttributes
        );
    }

    /**
     * Touch events carry no component or custom attributes, only the screen context and the touch
     * point, and are gated by the gesture flag rather than the component flag.
     */
    public final void collectTouchInternal(
            @Nullable ScreenTrackingAttributes tracking,
            @NonNull TouchPoint touchData) {

        TouchAttributes attributes = new TouchAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        attributes.setTouchPoint(touchData);

        collectScreenInteractionEvent(AppConnectEventNames.TOUCH, attributes);
    }

    /**
     * The hint becomes the placeholder and the text becomes the text value. Each is sent only when
     * non-empty and the component is not sensitive. A password field flagged sensitive therefore
     * reports that text changed, but not what it changed to.
     */
    public final void collectTextChangeInternal(
            @Nullable final ScreenTrackingAttributes tracking,
            @NonNull final Component component,
            @Nullable final String text,
            @NonNull Map<String, Object> customAttributes,
            final boolean containsSensitiveData) {

        if (!config.isComponentTrackingEnabled()) {
            logger.debug("Component tracking is disabled, ignoring text change event");
            return;
        }

        TextChangeAttributes attributes = new TextChangeAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        String hint = component.getHint();
        if (containsSensitiveData || TextUtils.isEmpty(hint)) {
            // Don't send placeholder if it's empty or sensitive
        } else {
            attributes.setPlaceholder(hint);
        }

        // Checked separately from the hint, so an empty text with a non-empty hint still sends the
        // placeholder when not sensitive.
        if (containsSensitiveData || TextUtils.isEmpty(text)) {
            // Don't send text if it's empty or sensitive
        } else {
            attributes.setTextValue(text);
        }

        attributes.setComponentId(component.getId());
        attributes.setClassName(component.getClassName());

        if (!containsSensitiveData) {
            attributes.setAccessibilityLabel(component.getContentDescription());
        }

        attributes.setCoordinates(component.getCoordinates());

        collectComponentEventInternal(
                AppConnectEventNames.TEXT_CHANGE,
                attributes,
                customAttributes
        );
    }

    /**
     * Unlike label and accessibility label, the checked state is sent even for sensitive
     * components.
     */
    public final void collectToggleChangeInternal(
            @Nullable final ScreenTrackingAttributes tracking,
            @NonNull final Component component,
            final boolean isChecked,
            @NonNull Map<String, Object> customAttributes,
            final boolean containsSensitiveData) {

        if (!config.isComponentTrackingEnabled()) {
            logger.debug("Component tracking is disabled, ignoring checkbox changed event");
            return;
        }

        ToggleChangeAttributes attributes = new ToggleChangeAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        attributes.setIsChecked(isChecked);

        String label = component.getLabel();
        if (containsSensitiveData || TextUtils.isEmpty(label)) {
            // Don't send label if it's empty or sensitive
        } else {
            attributes.setLabel(label);
        }

        attributes.setComponentId(component.getId());
        attributes.setClassName(component.getClassName());

        if (!containsSensitiveData) {
            attributes.setAccessibilityLabel(component.getContentDescription());
        }

        attributes.setCoordinates(component.getCoordinates());

        collectComponentEventInternal(
                AppConnectEventNames.TOGGLE_CHANGE,
                attributes,
                customAttributes
        );
    }

    /**
     * Same shape as a touch event, differing only in the attribute type and event name.
     */
    public final void collectLongPressInternal(
            @Nullable ScreenTrackingAttributes tracking,
            @NonNull TouchPoint touchData
    ) {

        LongPressAttributes attributes = new LongPressAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        attributes.setTouchPoint(touchData);

        collectScreenInteractionEvent(AppConnectEventNames.LONG_PRESS, attributes);
    }

    /**
     * The text argument is the selected button's label and is sent as the selected button label
     * under the same sensitive-or-empty rule. The custom attributes map is taken as a raw Map and
     * forwarded unchanged.
     */
    public final void collectRadioButtonSelectInternal(
            @Nullable final ScreenTrackingAttributes tracking,
            @NonNull final Component component,
            @Nullable final String text,
            @NonNull Map customAttributes,
            final boolean containsSensitiveInformation) {

        if (!config.isComponentTrackingEnabled()) {
            logger.debug("Component tracking is disabled, ignoring radio button changed event");
            return;
        }

        RadioButtonSelectAttributes attributes = new RadioButtonSelectAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        if (containsSensitiveInformation || TextUtils.isEmpty(text)) {
            // Don't send text if it's empty or sensitive
        } else {
            attributes.setSelectedButtonLabel(text);
        }

        attributes.setComponentId(component.getId());
        attributes.setClassName(component.getClassName());

        if (!containsSensitiveInformation) {
            attributes.setAccessibilityLabel(component.getContentDescription());
        }

        attributes.setCoordinates(component.getCoordinates());

        collectComponentEventInternal(
                AppConnectEventNames.RADIO_BUTTON_SELECT,
                attributes,
                customAttributes
        );
    }

    /**
     * Only the start and end points of the swipe are recorded; no intermediate points are read
     * from the SwipePoint.
     */
    public final void collectSwipeInternal(
            @Nullable ScreenTrackingAttributes tracking,
            @NonNull SwipePoint swipePoint) {

        SwipeAttributes attributes = new SwipeAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        attributes.setSwipePoints(swipePoint.getStartPoint(), swipePoint.getEndPoint());

        collectScreenInteractionEvent(AppConnectEventNames.SWIPE, attributes);
    }

    /**
     * Same shape as touch and long press, under the double-tap event name.
     */
    public final void collectDoubleTapInternal(
            @Nullable ScreenTrackingAttributes tracking,
            @NonNull TouchPoint touchData) {

        DoubleTapAttributes attributes = new DoubleTapAttributes();

        attributes.setScreenTrackingAttributes(tracking);

        attributes.setTouchPoint(touchData);

        collectScreenInteractionEvent(AppConnectEventNames.DOUBLE_TAP, attributes);
    }

    /**
     * Shared final step for component events, also called directly by DefaultAutoCaptureClient. It
     * does not read the config itself, so the component-tracking check lives in the four builders
     * above and in the caller.
     */
    public final void collectComponentEventInternal(
            @NonNull AppConnectEventNames eventName,
            @NonNull ComponentTrackingAttributes attributes,
            @NonNull final Map<String, Object> customAttributes) {

        // A missing screen context is only logged; the event still goes to the core without it.
        if (!attributes.isScreenTrackingAttributesSet()) {
            logger.warn(
                    "Screen tracking attributes is missing for the component tracking event " +
                            eventName, attributes
            );
        }

        // The enum is turned into its string name here, and the custom attributes travel alongside
        // the built attributes.
        core.collectInternalEvent(eventName.eventName(), attributes, customAttributes);
    }

    /**
     * Shared final step for gesture events. The gesture flag is checked here, not in each gesture
     * builder, so every gesture event passes this one gate.
     */
    private void collectScreenInteractionEvent(
            @NonNull AppConnectEventNames eventName,
            @NonNull ComponentTrackingAttributes attributes
    ) {
        if (!config.isGestureTrackingEnabled()) {
            logger.debug("Gesture tracking is disabled, ignoring " + eventName.eventName());
            return;
        }

        if (!attributes.isScreenTrackingAttributesSet()) {
            logger.warn(
                    "Screen tracking attributes is missing for the screen interaction event " +
                            eventName, attributes
            );
        }

        // Uses the overload without custom attributes, since gestures have none.
        core.collectInternalEvent(eventName.eventName(), attributes);
    }

}
