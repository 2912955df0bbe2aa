/*
 * Describes one file to download: its URL, title, extension and tag.
 */
package com.bratelor.shopifymobileapp.commons.download.model

data class Item(val url: String, val title: String, val extension: String, val tag: String)
