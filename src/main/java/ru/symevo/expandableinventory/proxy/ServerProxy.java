/*
 * Server-side proxy that keeps all of CommonProxy's behaviour unchanged.
 */
package ru.symevo.expandableinventory.proxy;

public class ServerProxy extends CommonProxy {
}
