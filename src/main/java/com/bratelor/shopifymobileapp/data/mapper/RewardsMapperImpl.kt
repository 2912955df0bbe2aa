/*
 * Turns loyalty data from two providers into the app's shared reward rows. Activity histories
 * become RewardActivityObject entries holding points, a label, a date and an earned-or-spent flag,
 * and redeem or discount lists become RewardRedeemObject entries. Each method builds a fresh list
 * and returns it empty for a null or unmatched input. The Grow path reparses nested rule objects
 * through the shared BaseApplication.gson, so that instance must be ready before these methods
 * run.
 */
package com.bratelor.shopifymobileapp.data.mapper

import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyDiscountCodes
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemList
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivity
import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActivityObject
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity
import com.bratelor.shopifymobileapp.data.models.rewards.growave.SpendingRule

import java.util.ArrayList

import com.google.gson.reflect.TypeToken

class RewardsMapperImpl : RewardsMapper {
    /**
     * Only "manual", "redeem" and "reward" activities produce rows and any other type is skipped,
     * so the result can be shorter than the input.
     */
    override fun toGrowCustomerActivities(list: ArrayList<GrowaveUserActivity>?): ArrayList<RewardActivityObject> {
        val list1 =  ArrayList<RewardActivityObject>()
        list?.forEach {
            // The date is converted before the type check, so this runs even for entries that are
            // later skipped.
            val date = Utils.convertTimeStampToUTC(it.creationTime)
            when(it.type) {
                "manual" -> {
                    // Earned points are shown positive with the last flag true, and the label is
                    // literally "MANUAL ()".
                    list1.add(RewardActivityObject(it.earned.toString(),"MANUAL ()",date,true))
                }
                "redeem" -> {
                    // spendingRule has no fixed type here, so it is turned into a JSON tree and
                    // parsed back into a typed SpendingRule whose title fills the label. For
                    // example, a spend of 50 gives "-50" with a false flag.
                    val json: String = BaseApplication.gson.toJsonTree(it.spendingRule).toString()
                    val spendingRule = BaseApplication.gson.fromJson<SpendingRule>(json, object : TypeToken<SpendingRule>() {}.type)
                    list1.add(RewardActivityObject("-${it.spend}","${("REDEEM (${spendingRule?.title})")}",date,false))
                }
                "reward" -> {
                    // earningRule is read with the same SpendingRule shape, but its type, not its
                    // title, goes into the label.
                    val json: String = BaseApplication.gson.toJsonTree(it.earningRule).toString()
                    val spendingRule = BaseApplication.gson.fromJson<SpendingRule>(json, object : TypeToken<SpendingRule>() {}.type)
                    list1.add(RewardActivityObject(it.earned.toString(),"REWARD (${(spendingRule?.type)})",date,true))
                }
                else -> {}
            }
        }
        return list1
    }

    override fun toGlowCustomerActivities(list: ArrayList<GlowUserActivity>?): ArrayList<RewardActivityObject> {
        val list1 =  ArrayList<RewardActivityObject>()
        list?.forEach {
            // The fractional-second and Z suffix is removed so that the rest fits the pattern on
            // the next line. A null createdAt becomes an empty string that is still passed to the
            // formatter.
            val date = it.createdAt?.replace(".000000Z","") ?: ""
            val formattedDate = Utils.getDateGivenFormatToRequireFormat(date,"yyyy-MM-dd'T'hh:mm:ss")
            // Only the type "redemption" sets the flag false; any other type, including null,
            // counts as earned.
            list1.add(RewardActivityObject(it.points.toString(),it.type,formattedDate,it.type != "redemption"))
        }
        return list1
    }

    /**
     * Dispatches on the runtime type of o, and any other type, null included, yields an empty
     * list. For example, a redeem entry worth 200 points gets the description "Redeem for 200
     * points".
     */
    override fun <T> toRewardRedeemList(o: T): ArrayList<RewardRedeemObject> {
        val list1 = ArrayList<RewardRedeemObject>()
        when (o) {
            is GlowLoyaltyRedeemList -> {
                (o as GlowLoyaltyRedeemList).data?.forEach {
                    list1.add(RewardRedeemObject(it?.id,it?.name, "Redeem for ${it?.points} points",RedeemType.REDEEM))
                }
            }
            is GlowLoyaltyDiscountCodes -> {
                (o as GlowLoyaltyDiscountCodes).data?.forEach {
                    // Discount-code entries put the code in the description and leave id to its
                    // default.
                    list1.add(RewardRedeemObject(name = it?.name,description = it?.code, redeemType = RedeemType.DISCOUNT_CODE))
                }
            }
            else -> {}
        }
        return list1
    }
}
