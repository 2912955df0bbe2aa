/*
 * Fetches notification history and switches a device's notifications on or off through the
 * repository, exposing the results as read-only LiveData for the screen to observe. Each call
 * starts a coroutine on the IO dispatcher that collects the repository's flow. Successful
 * emissions go to that call's response stream, and every other status goes to one shared error
 * stream as an Exception built from the message. Because values are posted from a background
 * thread, observers receive them later on the main thread, and rapid posts may merge into the last
 * value.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryResponse
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val hulkMobileRepository: HulkMobileRepository
) :
    ViewModel() {

    // Response from the server after getting notification history
    private val _notificationHistoryResponse = MutableLiveData<NotificationHistoryResponse>()

    val notificationHistoryResponse: LiveData<NotificationHistoryResponse>
        get() = _notificationHistoryResponse

    // Response from the server after changing onOff
    private val _onOffNotificationResponse = MutableLiveData<AppInstallResponse>()

    val onOffNotificationResponse: LiveData<AppInstallResponse>
        get() = _onOffNotificationResponse

    private val _errorResponse = MutableLiveData<Throwable>()

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    // For getting notification history.
    fun getNotificationHistory(notificationsAPIQuery: HashMap<String, Any>) {
        // The job belongs to viewModelScope, so it is cancelled when the model is cleared. Adding
        // Dispatchers.IO changes only the dispatcher.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkMobileRepository.getNotificationHistory(notificationsAPIQuery)
                .collect { resource ->
                    when (resource.status) {
                        Status.Success -> {
                            _notificationHistoryResponse.postValue(resource.data)
                        }
                        else -> {
                            // Both requests report failures into this one stream, so the value
                            // alone does not say which call failed.
                            _errorResponse.postValue(Exception(resource.message))
                        }
                    }
                }
        }
    }

    // For changing onOff notification.
    fun onOffNotifications(deviceId: String, status: Int) {
        // Each call launches its own coroutine, so repeated toggles run at the same time and post
        // their results in the order they finish.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkMobileRepository.onOffNotifications(deviceId, status)
                .collect { resource ->
                    when (resource.status) {
                        Status.Success -> {
                            _onOffNotificationResponse.postValue(resource.data)
                        }
                        else -> {
                            _errorResponse.postValue(Exception(resource.message))
                        }
                    }
                }
        }
    }
}
