/*
 * Empty marker type for the object a ServiceHost keeps in impl.
 */
package app.service3;

public interface ServiceDelegate {}
