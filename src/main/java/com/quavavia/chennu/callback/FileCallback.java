/*
 * Callback that receives one File at a time through handle.
 */
package com.quavavia.chennu.callback;

import java.io.File;

public interface FileCallback { void handle(File f); }
