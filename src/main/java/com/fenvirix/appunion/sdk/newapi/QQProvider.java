/*
 * Subclasses AndroidX FileProvider without changes; all behaviour is inherited from FileProvider.
 */
package com.fenvirix.appunion.sdk.newapi;

import androidx.core.content.FileProvider;

public class QQProvider extends FileProvider {

}
