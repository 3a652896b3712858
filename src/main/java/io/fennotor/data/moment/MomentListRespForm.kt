/*
 * Mutable response form holding one author's profile fields and their moment list, with methods
 * that turn it into domain objects. The author conversion copies the author fields as they are.
 * The moment conversion builds one MomentMeta per list entry, stamps each with the shared userSeq,
 * authorSeq and authorId, and gathers its media by matching momentId across the whole list.
 */
package io.fennotor.data.moment

import androidx.annotation.Keep

@Keep
data class MomentListRespForm(
    var userSeq: Long=0,

    var authorSeq:Long=0,
    var authorId: String="",
    var authorName: String="",
    var authorProfilePath: String="",
    var authorMomentViewStatus: Int,
    var momentAuthorType: Int,
    var following: Boolean=false,

    val momentList: List<MomentRespForm>
){

    fun toMomentAuthor():MomentAuthor{
        return MomentAuthor(
            userSeq, authorSeq, authorId,
            authorName, authorProfilePath, authorMomentViewStatus,
            momentAuthorType, following
        )
    }

    fun toMomentMetaList():List<MomentMeta>{
        val retList = mutableListOf<MomentMeta>()
        for(item in momentList){
            retList.add(
                MomentMeta(
                    userSeq, authorSeq, authorId, item.momentId, item.momentType,
                    item.momentViewStatus, item.viewCount, item.createUnixTs,
                    item.expireUnixTx, toMomentMediaList(item.momentId)
                )
            )
        }

        return retList
    }

    /**
     * Media comes from every entry whose momentId matches, so entries with a duplicate id merge
     * their media: two entries with id 5, each yielding one item, give two items for both
     * resulting MomentMeta.
     */
    private fun toMomentMediaList(momentId:Long): List<MomentMediaMeta>{
        val retList = mutableListOf<MomentMediaMeta>()
        val mediaList:MutableList<MomentRespForm> = mutableListOf()
        for(item in momentList){
            if(item.momentId == momentId){
                mediaList.add(item)
            }
        }

        for(item in mediaList){
           retList.addAll(item.toMomentMediaMeta())
        }

        return retList
    }

}
