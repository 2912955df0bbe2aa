package com.bratelor.shopifymobileapp.ui.orders

internal class OrderDetailActivityCancelAnOrderClosure(
    private val dialog: CancelOrderConfirmationDialog,
    private val activity: OrderDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Dismissed on either answer; only a confirmed answer shows the loader and sends the
        // cancel request.
        dialog.dismiss()
        if (confirmed) {
            activity.mLoader.show()
            // The order id is the last path segment of the GraphQL id, without its query part
            activity.mViewModel.cancelAnOrder(
                activity.orderDetails?.id?.split("?")?.get(0)?.split("/")?.lastOrNull()
            )
        }
    }
}
