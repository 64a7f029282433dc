/*
 * Empty abstract base that both service singletons extend.
 */
package app.service;

public abstract class BaseService {
}
