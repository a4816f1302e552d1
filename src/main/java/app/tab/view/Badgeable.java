/*
 * Lets a view show a badge either as a plain marker or as a number.
 */
package app.tab.view;

public interface Badgeable {

  void setBadge(boolean badgeShow);

  void setBadge(int badgeNumber);

}
