/*
 * Empty common supertype that several online response classes extend; it adds nothing.
 */
package com.weldera.common.core.storge.onLine;

public class OnLineBaseBean {
}
