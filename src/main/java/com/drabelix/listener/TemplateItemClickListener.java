/*
 * Has no methods, so implementing it adds a type but no callback.
 */
package com.drabelix.listener;

public interface TemplateItemClickListener {
}
