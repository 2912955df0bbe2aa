/*
 * Outcome tag on a Resource: Success carries the body, Error the message.
 */
package com.bratelor.shopifymobileapp.repository.service

enum class Status {
    Success,
    Error
}
