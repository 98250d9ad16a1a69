package unnamed

/** One payment record of the account: what it paid for, how much, in which currency, how, when and its status. */
class PaymentItem(
    @JvmField val type: String,
    @JvmField val amount: Double,
    @JvmField val currency: String,
    @JvmField val paymentMethod: String,
    @JvmField val status: String,
    @JvmField val date: String,
)
