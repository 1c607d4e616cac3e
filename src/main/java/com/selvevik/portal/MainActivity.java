/*
 * Launches the app through Capacitor's bridge activity, adding no behaviour.
 */
package com.selvevik.portal;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
