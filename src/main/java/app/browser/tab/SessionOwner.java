package app.browser.tab;

/**
 * 标记接口,由 CustomTabsManager 实现
 */
public interface SessionOwner {

}
