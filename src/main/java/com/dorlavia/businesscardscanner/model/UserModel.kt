/*
 * Plain holder for nine string fields of a user's contact details; unlike the other models, it is
 * not Parcelable.
 */
package com.dorlavia.businesscardscanner.model

class UserModel (var userName:String,var jobTitle:String, var company:String,var phone:String,var email:String, var website:String, var address:String, var dataID:String, var type:String)
