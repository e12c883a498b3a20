/*
 * Three subscription states with no fields or methods: NONE, SUBSCRIPTION and STOP.
 */
package com.melvevex.whowho.common;

public enum SubscriptionState {

    NONE, SUBSCRIPTION, STOP

}
