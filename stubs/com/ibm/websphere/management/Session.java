/*
 * Stand-in for the application server's configuration session, the unit of work of a
 * configuration service.
 */
package com.ibm.websphere.management;

public class Session {
}
